package br.com.qualanix.qualanix.data.pet.mapper

import br.com.qualanix.qualanix.core.base.Mapper
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import pet.response.PetResponse2

class PetCreatedMapperProvider {

    val petCreatedMapper: Mapper<PetResponse2, PetCreatedVO> = PetCreatedMapper()

    private class PetCreatedMapper :
        Mapper<PetResponse2, PetCreatedVO> {

        // Only the public id, name and medium photo are carried over from the response.
        override fun map(from: PetResponse2): PetCreatedVO = PetCreatedVO(
            publicIdText = from.publicId,
            nameText = from.name,
            photoMediumUrl = from.photoMedium
        )
    }
}
